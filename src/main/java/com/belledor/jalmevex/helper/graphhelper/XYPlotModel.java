/*
 * Draws a line chart of monthly high temperatures on an androidplot XYPlot and animates it rising
 * from a flat line. load clears the plot, copies each entry's high temperature into seriesNumbers
 * and a three-letter month label into domainLabels, then styles the plot and starts animation. The
 * bottom-axis label format reads domainLabels by tick index, so labels always come from the arrays
 * built by the latest load. animation ramps the series scale from 0 to 1 over 1.5 seconds,
 * redrawing on each frame.
 */
package com.belledor.jalmevex.helper.graphhelper;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.androidplot.util.PixelUtils;
import com.androidplot.xy.BoundaryMode;
import com.androidplot.xy.LineAndPointFormatter;
import com.androidplot.xy.ScalingXYSeries;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.StepMode;
import com.androidplot.xy.XYGraphWidget;
import com.androidplot.xy.XYPlot;
import com.belledor.jalmevex.data.model.WeatherGraphModel;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Arrays;
import java.util.List;

public class XYPlotModel {

    private XYPlot plot;
    private String[] domainLabels = null;
    private Number[] seriesNumbers = null;

    public XYPlotModel(XYPlot plot) {
        this.plot = plot;
    }

    public void load(List<WeatherGraphModel> list) {

        plot.clear();


        // Both arrays match the list length and share indexes: Y_VALS_ONLY makes each value's x
        // equal to its index, so x = i pairs with domainLabels[i].
        seriesNumbers = new Number[list.size()];
        domainLabels = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            WeatherGraphModel weatherGraphModel = list.get(i);
            seriesNumbers[i] = weatherGraphModel.getHighTemperature();
            // Month names need at least three characters or substring throws; "January" becomes
            // "Jan".
            domainLabels[i] = weatherGraphModel.getMonthName().substring(0, 3);
        }


        final SimpleXYSeries series = new SimpleXYSeries(
                Arrays.asList(seriesNumbers),
                SimpleXYSeries.ArrayFormat.Y_VALS_ONLY,
                "");

        // Starts flat; the animation scales the values up to their real height.
        final ScalingXYSeries scalingSeries = new ScalingXYSeries(
                series,
                0,
                ScalingXYSeries.Mode.Y_ONLY
        );

        LineAndPointFormatter formatter = new LineAndPointFormatter(
                Color.WHITE,
                Color.WHITE,
                Color.parseColor("#00FFFFFF"),
                null
        );

        formatter.getVertexPaint().setStrokeWidth(PixelUtils.dpToPix(8));
        formatter.getLinePaint().setStrokeWidth(PixelUtils.dpToPix(2));

        plot.getLegend().setVisible(false);
        plot.addSeries(scalingSeries, formatter);
        plot.setPlotMarginTop(0);
        plot.setPlotMarginBottom(0);
        // A domain step of 1 puts one tick on each integer index, which the bottom label format
        // relies on to look up a month.
        plot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        // The range stays at 0–60 whatever the data, with ticks at 0, 20, 40 and 60; higher
        // temperatures are drawn outside this range.
        plot.setRangeBoundaries(0, 60, BoundaryMode.FIXED);
        plot.setRangeStep(StepMode.INCREMENT_BY_VAL, 20);
        plot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new DecimalFormat("#"));
        plot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new Format() {
            @Override
            public StringBuffer format(Object o, StringBuffer stringBuffer, FieldPosition fieldPosition) {
                // Converts the tick value to an array index; a tick outside 0..size-1 would throw
                // ArrayIndexOutOfBoundsException.
                int i = Math.round(((Number) o).intValue());
                return stringBuffer.append(domainLabels[i]);
            }

            @Override
            public Object parseObject(String s, ParsePosition parsePosition) {
                // Labels are only formatted, never parsed.
                return null;
            }
        });
        animation(scalingSeries, formatter);
    }

    private void animation(final ScalingXYSeries scalingSeries, final LineAndPointFormatter formatter) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The fraction comes after the accelerate-decelerate curve, so the line moves
                // slowly at both ends; at mid-run (0.5) a value of 40 is drawn at 20.
                float multiplier = valueAnimator.getAnimatedFraction();
                scalingSeries.setScale(multiplier);
                plot.redraw();

            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Draws the series once more at its final scale of 1.
                plot.redraw();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.setDuration(1500);
        valueAnimator.start();
    }
}
