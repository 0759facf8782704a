/* Plain stand-in for the Facebook Audience Network SDK (ads are not rebuilt). */
package com.facebook.ads;

public interface Ad {
}
