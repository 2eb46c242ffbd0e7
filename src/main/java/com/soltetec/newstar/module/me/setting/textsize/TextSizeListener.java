/*
 * Receives the new text-size value the seek bar reports.
 */
package com.soltetec.newstar.module.me.setting.textsize;

public interface TextSizeListener {

    void onTextSizeChanged(int textSize);

}
