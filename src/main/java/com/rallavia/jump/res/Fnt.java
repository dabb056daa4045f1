/*
 * Registers the pay dialog's text and number fonts, plus one extra font, each under a string key
 * declared here, so callers can refer to a font by its key.
 */
package com.rallavia.jump.res;

import android.graphics.Color;
import android.graphics.Typeface;

import com.kk.res.FontRes;

public class Fnt {

    /**
     * 支付界面的几个字体：文本、数字
     */
    public static final String PAY_TEXT_CONTENT1 = "pay_text_content1";
    public static final String PAY_TEXT_CONTENT2 = "pay_text_content2";
    public static final String PAY_TEXT_CONTENT3 = "pay_text_content3";
    public static final String PAY_TEXT_NUMBER1 = "pay_text_number1";
    public static final String PAY_TEXT_NUMBER2 = "pay_text_number2";
    public static final String PAY_TEXT_NUMBER3 = "pay_text_number3";

    public static final String NOVICE_FONT = "novice_font";

    /**
     * Every call uses the default typeface at normal weight and passes true. Content fonts get
     * 512, 512 as their first two arguments and number fonts get 128, 128. All use size 16 except
     * NOVICE_FONT at 20.
     */
    public static void loadFonts() {
        // 支付界面的几个字体：浅色文本、红色数字
        FontRes.loadFont(512, 512, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 16F, true, Color.parseColor("#ebe9e8"), PAY_TEXT_CONTENT1);
        FontRes.loadFont(128, 128, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 16F, true, Color.parseColor("#da0f14"), PAY_TEXT_NUMBER1);

        // 浅灰文本、红色数字
        FontRes.loadFont(512, 512, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 16F, true, Color.parseColor("#d6d2d1"), PAY_TEXT_CONTENT2);
        FontRes.loadFont(128, 128, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 16F, true, Color.parseColor("#de2d31"), PAY_TEXT_NUMBER2);

        // 灰色
        FontRes.loadFont(512, 512, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 16F, true, Color.parseColor("#706b6b"), PAY_TEXT_CONTENT3);
        // Shares its color with PAY_TEXT_CONTENT3, so this pair differs only in the first two
        // arguments and the key.
        FontRes.loadFont(128, 128, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 16F, true, Color.parseColor("#706b6b"), PAY_TEXT_NUMBER3);

        FontRes.loadFont(512, 512, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 20F, true, Color.parseColor("#652800"), NOVICE_FONT);
    }
}
