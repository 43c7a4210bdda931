/*
 * Holds a list of points plus kind, mode and label settings, and answers lowerValue and upperValue
 * through a nested Spline. prepare(maxValue) sorts the points, builds the Spline from kind, label,
 * mode and the point count, runs its init with maxValue, and then fits a CurveFit over arrays
 * sized to that count. model stays null until prepare runs with at least one point, so the value
 * methods must not be called before that.
 */
package com.norsania.mi.ocr;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * The basic curve.
 * Every curve needs to be set up by a call to prepare().
 */

public abstract class Curve {

    /**
     * Passed to Spline as its offset; a value of 1 makes isSingle return true.
     */
    public int mode = 0;
    public ArrayList points = new ArrayList<>();

    /**
     * Passed to Spline, where it becomes base and, together with label, sets the interpolator
     * type.
     */
    public int kind = 0;
    public Spline model;
    public String label = null;
    public CurveFit spline;

    public String name;

    /**
     * function to give the upper value
     * @param x
     * @return
     */
    public float upperValue(float x) { return (float) model.evaluateDerivative(x); }

    /**
     * function to give the lower value
     * @param x
     * @return
     */
    public float lowerValue(float x) { return (float) model.evaluate(x); }

    public boolean isSingle() { return mode == 1; }

    /**
     * set the name
     *
     * @param name
     */
    public void setName(String name) { this.name = name; }

    /**
     * Prepare the curve for further computation.
     * This must be called after the properties have be set.
     *
     * @param maxValue
     */
    public void prepare(float maxValue) {
        int count = points.size();
        // With no points, prepare returns at once and leaves model and spline unchanged.
        if (count == 0) {
            return;
        }
        // items have no implementation to compare, so a comparison fails
        Collections.sort(points, new Comparator() {
            public int compareItems(Item item, Item item2) {
                throw null;
            }

            @Override
            public int compare(Object o, Object o1) {
                Checks.check(o);
                Checks.check(o1);
                return compareItems(null, null);
            }
        });
        double time[] = new double[count];

        double[][] values = new double[count][3];
        // The count is at least one here, so the Spline arrays are never empty and init's reads of
        // the first and last knot stay in range.
        model = new Curve.Spline(kind, label, mode, count);

        for (Iterator iterate = points.iterator(); iterate.hasNext(); ) {
            Checks.check(iterate.next());
            throw null;
        }
        model.init(maxValue);

        spline = CurveFit.create(0, time, values);
    }

    @Override
    public String toString() {
        String str = name;
        // The pattern ##.## prints at most two fraction digits and drops trailing zeros.
        DecimalFormat df = new DecimalFormat("##.##");
        for (Iterator items = points.iterator(); items.hasNext(); ) {
            Checks.check(items.next());
            str += "[";
            throw null;
        }
        return str;
    }

    //=============================================================================
    /**
     * A single point on the curve.
     */
    public static abstract class Item {
    }

    //=======================================================================================
    /**
     * A class to hold the spline and the periodic function.
     */
    public static class Spline {

        /**
         * These are column indices: column 0 of each spline row holds xs, column 1 holds ys and
         * column 2 holds weights, and the same indices address evalBuffer and derivBuffer.
         */
        public final int yIndex = 1;
        public final int xIndex = 0;
        public final int zIndex = 2;
        public Oscillator interpolator = new Oscillator();
        public CurveFit splineData;
        public int base;
        public final int offset;
        public float errors[];
        public float scale;
        public float xs[];
        public float ys[];
        public float zs[];
        public float weights[];
        public double knots[];

        /**
         * Scratch arrays that every evaluation overwrites, so concurrent calls on one Spline would
         * mix their results.
         */
        public double[] evalBuffer;
        public double[] derivBuffer;
        /**
         * constructor
         *
         * @param kind          the kind
         * @param additionalOpt optional additional parameterization
         * @param mode          the mode
         * @param size          the number of points
         */
        public Spline(int kind, String additionalOpt, int mode, int size) {
            base = kind;
            offset = mode;
            interpolator.setType(kind, additionalOpt);
            weights = new float[size];
            knots = new double[size];
            errors = new float[size];
            xs = new float[size];
            ys = new float[size];
            zs = new float[size];
        }

        /**
         * Must run before either evaluation method, because it allocates the buffers (two longer
         * than the point count) and builds splineData.
         */
        public void init(float maxValue) {

            scale = maxValue;
            double splineInputs[][] = new double[knots.length][3];

            evalBuffer = new double[weights.length + 2];
            derivBuffer = new double[weights.length + 2];

            // Anchors the interpolator at 0 and 1, using the first and last error, when the knots
            // do not reach those ends; for example, knots 0.2 to 0.8 gain extra points at 0 and 1.
            if (knots[0] > 0) {
                interpolator.addPoint(0, errors[0]);
            }
            if (knots[knots.length - 1] < 1) {
                interpolator.addPoint(1, errors[knots.length - 1]);
            }

            for (int i = 0; i < splineInputs.length; i++) {
                splineInputs[i][xIndex] = xs[i];
                splineInputs[i][yIndex] = ys[i];
                splineInputs[i][zIndex] = weights[i];
                interpolator.addPoint(knots[i], errors[i]);
            }

            interpolator.normalize();

            // A fit needs at least two knots; with only one, splineData stays null and both
            // evaluations use their fallbacks.
            if (knots.length > 1) {
                splineData = CurveFit.create(0, knots, splineInputs);
            } else {
                splineData = null;
            }

        }

        /**
         * Returns x' + u*z' + v*z, which is the product-rule form for the derivative of x + u*z
         * with v as the interpolator slope; for example, x'=1, u=0.5, z'=2, v=4 and z=3 give 1 + 1
         * + 12 = 14.
         */
        public double evaluate(float time) {

            double u = 0, v = 0;
            if (splineData != null) {
                splineData.getSlope(time, derivBuffer);
                splineData.getPosition(time, evalBuffer);
            } else {
                derivBuffer[0] = 0;
                derivBuffer[1] = 0;
                derivBuffer[2] = 0;
            }
            u = interpolator.getValue(time, evalBuffer[yIndex]);
            v = interpolator.getSlope(time, evalBuffer[yIndex], derivBuffer[yIndex]);
            return derivBuffer[xIndex] + u * derivBuffer[zIndex] + v * evalBuffer[zIndex];
        }

        /**
         * @param time
         * @return
         */
        public double evaluateDerivative(float time) {

            double u = 0;

            // Computes x + u*z, where u is the interpolator value at time for y; without a fit,
            // the single point's x, y and weight are used instead, so x=2, u=0.5 and weight=4 give
            // 4.
            if (splineData != null) {
                splineData.getPosition(time, evalBuffer);
            } else {
                evalBuffer[0] = xs[0];
                evalBuffer[1] = ys[0];
                evalBuffer[2] = weights[0];
            }

            u = interpolator.getValue(time, evalBuffer[1]);

            return evalBuffer[0] + u * evalBuffer[2];
        }
    }


}
