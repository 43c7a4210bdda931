/*
 * Shows a pair of radio buttons that choose between taxed and tax-free, and reports the choice to
 * a listener as a Boolean. The constructor reads layout attributes (underline, title, right
 * alignment, default font, text size), inflates the layout, routes both buttons to taxType and
 * applies the attributes in init. setInit or setInitWithListener supplies the listener. setTax
 * sets the checks from code, while setFix and the per-button enable methods lock the choice.
 */
package com.pelbera.payapp.ui.CustomObject.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import com.pelbera.payapp.R;
import com.pelbera.payapp.databinding.ViewGroupTaxBinding;
import com.pelbera.payapp.ui.CustomObject.Controller.Base.BaseJWLinearLayout;

public class TaxViewGroup extends BaseJWLinearLayout {
    Context context;
    private ViewGroupTaxBinding binding;
    Boolean isTax;
    TextViewType textViewType;
    private boolean useAllUnderLine = false;
    private boolean useTitle = true;
    private boolean gravityRight = false;
    private boolean defaultFont = false;
    /**
     * Text size in dip; it stays 13 when the attribute is absent.
     */
    private Integer textSize = 13;

    public TaxViewGroup(Context context, AttributeSet attrs){
        super(context,attrs);

        this.context = context;

        // The attributes are read and recycled before inflating, so init has its fields ready once
        // the binding exists.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CommonAttr);
        useAllUnderLine = styledAttributes.getBoolean(R.styleable.CommonAttr_useAllUnderLine,false);
        useTitle = styledAttributes.getBoolean(R.styleable.CommonAttr_useTitle,true);
        gravityRight = styledAttributes.getBoolean(R.styleable.CommonAttr_gravityRight,false);
        defaultFont = styledAttributes.getBoolean(R.styleable.CommonAttr_defaultFont,false);
        textSize = styledAttributes.getInteger(R.styleable.CommonAttr_textSize,13);
        styledAttributes.recycle();

        binding = ViewGroupTaxBinding.inflate(LayoutInflater.from(context),this,true ) ;

        // Both buttons share one handler; taxType tells them apart by comparing references.
        binding.taxRb.setOnCheckedChangeListener( (buttonView, isChecked) -> taxType(buttonView,isChecked));
        binding.freeTaxRb.setOnCheckedChangeListener( (buttonView, isChecked) -> taxType(buttonView,isChecked));

        init();
    }

    public interface IEventListener {
        void isTax(Boolean isTax);
    }
    private IEventListener listener;

    public enum TextViewType{
        NONE,ALL_UNDER_LINE;
    }

    public void setInit(TextViewType textViewType, IEventListener listener) {
        this.listener = listener;
        this.textViewType = textViewType;
        setTextViewType(textViewType);
    }

    /**
     * The listener gets isTax here and again inside setTax, and checking a button can also fire
     * taxType, so the same value may arrive more than once.
     */
    public void setInitWithListener(Boolean isTax,Boolean isFix, TextViewType textViewType, IEventListener listener) {
        this.textViewType = textViewType;
        setTextViewType(textViewType);
        this.listener = listener;
        listener.isTax(isTax);
        setTax(isTax);
        setFix(isFix);
    }

    /**
     * Can only show the underline; NONE leaves whatever visibility init set from the attribute.
     */
    void setTextViewType(TextViewType textViewType){
        if(textViewType == TextViewType.ALL_UNDER_LINE){
            binding.allUnderlineView.getRoot().setVisibility(VISIBLE);
        }
    }

    /**
     * Checks one button and unchecks the other; the listener is called with no null check, so it
     * must be set already.
     */
    public void setTax(Boolean isTax) {
        this.isTax = isTax;
        binding.taxRb.setChecked(isTax);
        binding.freeTaxRb.setChecked(!isTax);
        listener.isTax(isTax);
    }

    /**
     * true disables both buttons, false enables both.
     */
    public void setFix(Boolean isFix) {
        binding.taxRb.setEnabled(!isFix);
        binding.freeTaxRb.setEnabled(!isFix);
    }

    public void useStar(boolean use) {
        if(use){
            binding.starTv.setVisibility(VISIBLE);
        }else{
            binding.starTv.setVisibility(GONE);
        }
    }

    public void setTaxRbEnable(boolean isEnable) {
        binding.taxRb.setEnabled(isEnable);
        // Enabled buttons use brown_grey text and disabled ones use strawberry; both colors come
        // from themeCont by styleable id.
        binding.taxRb.setTextColor(themeCont.getColor(isEnable? R.styleable.ThemeColor_brown_grey: R.styleable.ThemeColor_strawberry));
    }

    public void setFreeTaxRbEnable(boolean isEnable) {
        binding.freeTaxRb.setEnabled(isEnable);
        binding.freeTaxRb.setTextColor(themeCont.getColor(isEnable? R.styleable.ThemeColor_brown_grey: R.styleable.ThemeColor_strawberry));
    }

    public void init(){
        // Each of these visibilities follows the matching attribute read in the constructor.
        binding.allUnderlineView.getRoot().setVisibility(useAllUnderLine ? VISIBLE: GONE);
        binding.titleTv.setVisibility(useTitle ? VISIBLE: GONE);
        binding.weightView.setVisibility(gravityRight ? VISIBLE: GONE);

        if(defaultFont){
            binding.taxRb.setTypeface(Typeface.DEFAULT);
            binding.freeTaxRb.setTypeface(Typeface.DEFAULT);
        }

        // Applied in dip units, so a value of 13 scales with screen density.
        binding.taxRb.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
        binding.freeTaxRb.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);

    }

    void taxType(CompoundButton buttonView, boolean isChecked){

        // Only the button that became checked reports a value; the other button's uncheck event is
        // ignored, so one switch gives one call.
        if(buttonView == binding.taxRb && isChecked){
            listener.isTax(Boolean.TRUE);
        }else if(buttonView == binding.freeTaxRb && isChecked){
            listener.isTax(Boolean.FALSE);
        }

    }
}
