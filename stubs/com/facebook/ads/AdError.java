// Stand-in for the Facebook Audience Network SDK's ad error: ads are not served here.
package com.facebook.ads;

public class AdError {
}
