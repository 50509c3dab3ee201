// Stand-in for AdMob's banner view (not served here): a blank View that requests and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context pContext) {
        super(pContext);
    }
}
