// Stand-in for the Facebook Audience Network SDK's ad type: ads are not served here.
package com.facebook.ads;

public interface Ad {
}
