/*
 * Plain-Activity base that leaves every AdsHelperListener callback to subclasses.
 */
package com.ixtedex.slide.show;

import android.app.Activity;

import com.ixtedex.slide.show.helpers.AdsHelper;

public abstract class MasterActivity extends Activity implements AdsHelper.AdsHelperListener {
}
