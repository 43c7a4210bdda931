/*
 * Shows a two-part labelled row: a title TextView and a contents TextView, both held by an
 * inflated view binding. The constructor reads the layout attributes into fields and then calls
 * init, which applies them to the bound views. After that, callers restyle the row with setStyle,
 * useLink or setBodyColor and change its text with setTitle, setBody or setHtmlBody. The
 * useUnderLine flag is shared state: useLink sets it, and each later setBody call reads it.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupDetailContentsBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class DetailContentViewGroup extends BaseJWLinearLayout {

    private ViewGroupDetailContentsBinding binding;
    // Title
    String titleStr;
    boolean titleGravityCenter;
    int titleBackground;

    public enum TitleStyle {
        BLACK, GRAY
    }

    //Contents
    String contents;
    boolean gravityRight;
    public enum BodyStyle {
        BLACK, THEME, HTML
    }

    public enum FontStyle {
        SYSTEM, BOLD
    }

    int padding;

    int paddingRight;
    boolean useUnderLine = false;
    Context context;

    public DetailContentViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflating with attachToRoot true adds the layout's views to this LinearLayout, so every
        // binding field is valid before init touches it.
        binding = ViewGroupDetailContentsBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr);
        titleStr = a
                .getString(R.styleable.CommonAttr_titleStr);

        titleGravityCenter = a
                .getBoolean(R.styleable.CommonAttr_titleGravityCenter, false);

        // A default of 0 doubles as "not set", so init skips the background; a fully transparent
        // colour given in XML is also skipped.
        titleBackground = a
                .getColor(R.styleable.CommonAttr_titleBackground, 0);

        contents = a
                .getString(R.styleable.CommonAttr_contents);

        // Defaults to true, so contents are end-aligned unless the layout turns this off.
        gravityRight = a
                .getBoolean(R.styleable.CommonAttr_gravityRight, true);

        padding = a
                .getInt(R.styleable.CommonAttr_padding, 0);

        paddingRight = a
                .getInt(R.styleable.CommonAttr_paddingRight, 0);
        // Recycling happens before init; init reads only the copied fields, never the TypedArray.
        a.recycle();
        init();
    }

    public void init() {
        if (titleStr != null) {
            binding.titleTv.setText(titleStr);
        }

        if (titleGravityCenter)
            binding.titleTv.setTextAlignment(TEXT_ALIGNMENT_CENTER);


        if (titleBackground != 0) {
            binding.titleTv.setBackgroundColor(titleBackground);
        }

        if (contents != null) {
            binding.contentsTv.setText(contents);
        }

        if (gravityRight) {
            binding.contentsTv.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        } else {
            binding.contentsTv.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        // The attribute holds a plain number that is treated as dp. For example, padding 16 at
        // density 2.0 rounds to 32 px on both the left and the right.
        if (padding != 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int pixelsPermHeight = Math.round(padding * metrics.density);
            binding.mainLl.setPadding(pixelsPermHeight,0, pixelsPermHeight,0);
        }

        // This runs after the block above and its setPadding call replaces all four sides, so when
        // both attributes are set the left padding ends up 0 and only the right value stays.
        if (paddingRight != 0){
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int pixelsPermHeight = Math.round(paddingRight * metrics.density);
            binding.mainLl.setPadding(0,0,pixelsPermHeight, 0);
        }
    }

    /**
     * Null arguments keep the current title and body colours. A null font falls back to SYSTEM and
     * a null size falls back to 12sp, so the contents text size is set on every call.
     */
    public void setStyle(TitleStyle titleStyle, BodyStyle bodyStyle, FontStyle fontStyle, Float textSizeSp) {
        if (titleStyle != null) {
            setTitleStyle(titleStyle);
        }
        if (bodyStyle != null) {
            setBodyStyle(bodyStyle);
        }
        if (textSizeSp == null) {
            textSizeSp = 12F;
        }
        if (fontStyle != null) {
            setFontStyle(fontStyle, textSizeSp);
        } else {
            setFontStyle(FontStyle.SYSTEM, textSizeSp);
        }
    }

    public void setTitleStyle(TitleStyle style){
        switch (style){
            case BLACK:
                binding.titleTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_black_two));
                break;
            case GRAY:
                binding.titleTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_brown_grey));
                break;
        }
    }

    /**
     * HTML has no case here, so choosing it leaves the contents colour as it is.
     */
    private void setBodyStyle(BodyStyle style) {
        switch (style) {
            case BLACK:
                binding.contentsTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_black_two));
                break;
            case THEME:
                binding.contentsTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_strawberry));
                break;
        }
    }

    /**
     * Must be called before setBody, because only setBody reads the flag. Text set earlier stays
     * without an underline.
     */
    public void useLink(){
        binding.contentsTv.setTextColor(themeCont.getColor(R.styleable.ThemeColor_light_blue));
        useUnderLine = true;
    }

    /**
     * The argument is passed to themeCont.getColor, the same call that takes the
     * R.styleable.ThemeColor indices above, so pass such an index rather than a colour value.
     */
    public void setBodyColor(int color) {
        binding.contentsTv.setTextColor(themeCont.getColor(color));
    }


    /**
     * The size is applied first and in every case. SYSTEM leaves the typeface unchanged and does
     * not reset an earlier BOLD.
     */
    private void setFontStyle(FontStyle style, Float textSizeSp) {
        binding.contentsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        switch (style) {
            case SYSTEM:
                break;
            case BOLD:
                binding.contentsTv.setTypeface(ResourcesCompat.getFont(context, R.font.nanumsquareotfextrabold));
                break;
        }
    }

    public void setTitle(String title) {
        binding.titleTv.setText(title);
    }

    public void setBody(String body) {
        binding.contentsTv.setText(body);

        // The plain text set above is replaced by a copy with one UnderlineSpan that covers the
        // whole body.
        if (useUnderLine){
            SpannableString spannableString = new SpannableString(body);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannableString);
            spannableStringBuilder.setSpan(new UnderlineSpan(),0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.contentsTv.setText(spannableStringBuilder);
        }

    }

    /**
     * This path never applies the underline, even after useLink.
     */
    public void setHtmlBody(String body){
        binding.contentsTv.setText(Html.fromHtml(body));
    }

    /**
     * toString drops every span, so underline and HTML formatting are lost from the returned text.
     */
    public String getText(){
        return binding.contentsTv.getText().toString();
    }

    /* 제목 영역 가변 사이즈 처리 */
    public void setTitleFlexibleHeight(){
        // The new params keep the current width and set the height to MATCH_PARENT. Any weight or
        // margins from the old params are lost, because fresh LinearLayout.LayoutParams start with
        // none.
        binding.titleTv.setLayoutParams(new LinearLayout.LayoutParams(binding.titleTv.getLayoutParams().width, LinearLayout.LayoutParams.MATCH_PARENT));
    }
}
