// Stand-in for Google Mobile Ads' AdView, which the code only declares.
package com.google.android.gms.ads;

/**
 * Not a View here, unlike Google's AdView.
 */
public class AdView {
}
