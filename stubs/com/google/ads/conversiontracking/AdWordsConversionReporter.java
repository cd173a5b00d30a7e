// Stand-in for Google's AdWords conversion tracking (an ad service): logs each conversion it is
// given and keeps it for the host side to read. Only the member CommAPI calls.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AdWordsConversionReporter {

	/** Reported conversions: id, label, value, repeatable. */
	public static final List<Object[]> reports = new ArrayList<>();

	public static void reportWithConversionId(Context context, String conversionId, String label, String value, boolean isRepeatable) {
		Log.i("AdWords", "conversion " + conversionId + " " + label + " " + value + " repeatable " + isRepeatable);
		reports.add(new Object[] {conversionId, label, value, isRepeatable});
	}
}
