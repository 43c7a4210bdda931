package kr.prinotor.devjava.util;

/**
 * 가격, 부가세, 봉사료를 합친 값 합계내기<br>
 * 합계를 내기위해 아래 순서를 따른다.<br><br>
 * 1) 합계 = 가격 + 부가세 + 봉사료<br>
 * 2) 가격 = 가격<br>
 * 3) 부가세 = 가격 * 부가세율 / 100<br>
 * 4) 봉사료 = 가격 * 봉사료율 / 100<br><br>
 * 소숫점 발생시 부가세와 봉사료는 버리고 남는 금액은 가격에 더한다.
 */
public class PriceCalculator {

    // 합계
    protected long mSumVal;
    // 부가세
    protected long mVatVal;
    // 봉사료
    protected long mServiceVal;
    // 가격
    protected long mPriceVal;

    // 부가세율
    protected double mVatRate;
    // 서비스율
    protected double mServiceRate;
    // 부가세 내부포함 여부
    protected boolean mIsIncludeVat;
    // 서비스요금 내부포함 여부
    protected boolean misIncludeService;

    /**
     * Rates are percentages: 10.0 means 10%.
     */
    public PriceCalculator(double vatRate, double serviceRate, boolean isIncludeVat, boolean isIncludeService) {
        mSumVal = 0L;
        mVatVal = 0L;
        mServiceVal = 0L;
        mPriceVal = 0L;
        mVatRate = vatRate;
        mServiceRate = serviceRate;
        mIsIncludeVat = isIncludeVat;
        misIncludeService = isIncludeService;
    }

    /**
     * 합계로부터 가격, 부가세, 봉사료를 계산한다.
     *
     * @param sumVal 합계
     */
    public void calculate(long sumVal) {

        mSumVal = sumVal;
        // 이전 계산 결과가 금액 맞춤에 섞이지 않도록 초기화
        mVatVal = 0L;
        mServiceVal = 0L;

        // 계산은 부가세 와 봉사료가 내부에 포함된 경우 해야함.

        double plusRate = 100;

        boolean isIncludeVat = mIsIncludeVat;
        boolean isIncludeService = misIncludeService;

        if (isIncludeVat)
            plusRate+=mVatRate;

        if (isIncludeService)
            plusRate+=mServiceRate;

        // Splits included parts out of the total, truncating each. For example, sum 1005 with 10%
        // VAT included gives plusRate 110, price 913 and VAT 91. The leftover 1 is added to the
        // price, giving 914. 100*mSumVal overflows for totals above Long.MAX_VALUE/100.
        long priceVal  = (long)((long)(100*mSumVal)/plusRate);
        mPriceVal = priceVal;

        if (isIncludeVat) {
            mVatVal = (long)(mSumVal*mVatRate/plusRate);
        }

        if (isIncludeService) {
            mServiceVal = (long)(mSumVal*mServiceRate/plusRate);
        }

        // 남는 금액을 가격에 더해 합계를 맞춤
        mPriceVal += (mSumVal - (mVatVal+mPriceVal+mServiceVal));

        // 외부 포함 계산
        if (mVatRate != 0.0 && !isIncludeVat) {
            mVatVal = (long)(mPriceVal*mVatRate/100.0);

        }
        if (mServiceRate != 0.0 && !isIncludeService) {
            mServiceVal = (long)(mPriceVal*mServiceRate/100.0);
        }

        // Recomputed, so with any excluded rate the stored sum exceeds the input, e.g. 11000 for
        // an input of 10000.
        mSumVal = mPriceVal+mVatVal+mServiceVal;

    }


    public long getSumVal() {

        return mSumVal;
    }

    public long getPriceVal() {

        return mPriceVal;
    }

    public long getVatVal() {

        return mVatVal;
    }

    public long getServiceVal() {

        return mServiceVal;
    }

    @Override
    public String toString() {
        return "PriceCalculator{" +
                "mSumVal=" + mSumVal +
                ", mVatVal=" + mVatVal +
                ", mServiceVal=" + mServiceVal +
                ", mPriceVal=" + mPriceVal +
                ", mVatRate=" + mVatRate +
                ", mServiceRate=" + mServiceRate +
                ", mIsIncludeVat=" + mIsIncludeVat +
                ", misIncludeService=" + misIncludeService +
                '}';
    }
}
