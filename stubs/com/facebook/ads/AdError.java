// Stand-in for the Facebook ad SDK (not served).
package com.facebook.ads;

/**
 * Carries no data here, unlike the SDK's AdError with getErrorMessage().
 */
public class AdError {
}
