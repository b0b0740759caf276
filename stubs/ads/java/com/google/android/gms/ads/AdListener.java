// Stand-in for Google Mobile Ads' AdListener: a concrete listener that is never called.
package com.google.android.gms.ads;

public class AdListener {
}
