/*
 * Only keeps the Context passed to its constructor in mContext.
 */
package com.sollemex.bannersdk;

import android.content.Context;

public class ImageLoader {
    private Context mContext;

    public ImageLoader(Context context) {
        this.mContext = context;
    }
}
