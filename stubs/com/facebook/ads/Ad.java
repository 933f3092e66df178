// Stand-in for the Audience Network SDK: no ad ever loads or shows.
package com.facebook.ads;

public interface Ad {
}
