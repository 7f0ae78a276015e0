/*
 * loadBarPlot turns each WeatherGraphModel at index i into one bar whose height is its humidity
 * and whose label is the first three letters of its month. domainLabels is kept in a field because
 * the bottom-edge formatter runs at draw time and reads the labels of the latest load. Both axes
 * are fixed: x from -0.5 to n-0.5 in steps of 1, y from 0 to 100 in steps of 25.
 */
package com.belledor.jalmevex.helper.graphhelper;

import android.graphics.Color;

import com.androidplot.util.PixelUtils;
import com.androidplot.xy.BarFormatter;
import com.androidplot.xy.BarRenderer;
import com.androidplot.xy.BoundaryMode;
import com.androidplot.xy.SimpleXYSeries;
import com.androidplot.xy.StepMode;
import com.androidplot.xy.XYGraphWidget;
import com.androidplot.xy.XYPlot;
import com.belledor.jalmevex.data.model.WeatherGraphModel;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.List;

/**
 * Draws the monthly humidity of the weather history as bars, one per month, labelled like
 * XYPlotModel's line plot.
 */
public class BarLoader {

    private XYPlot plot;
    private String[] domainLabels = null;

    public BarLoader(XYPlot plot) {
        this.plot = plot;
    }

    public void loadBarPlot(List<WeatherGraphModel> list) {
        // Removes the previous bars so repeated loads replace them.
        plot.clear();

        Number[] seriesNumbers = new Number[list.size()];
        domainLabels = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            WeatherGraphModel weatherGraphModel = list.get(i);
            seriesNumbers[i] = weatherGraphModel.getHummudity();
            // Each month name needs at least three characters, or substring throws.
            domainLabels[i] = weatherGraphModel.getMonthName().substring(0, 3);
        }

        SimpleXYSeries series = new SimpleXYSeries(java.util.Arrays.asList(seriesNumbers),
                SimpleXYSeries.ArrayFormat.Y_VALS_ONLY, "");
        BarFormatter formatter = new BarFormatter(Color.WHITE, Color.TRANSPARENT);

        plot.getLegend().setVisible(false);
        plot.addSeries(series, formatter);
        BarRenderer renderer = plot.getRenderer(BarRenderer.class);
        // The null check covers a plot with no bar renderer; otherwise each bar is 12 dp wide,
        // converted to pixels.
        if (renderer != null)
            renderer.setBarGroupWidth(BarRenderer.BarGroupWidthMode.FIXED_WIDTH, PixelUtils.dpToPix(12));
        // For 12 months the range is -0.5 to 11.5, so each bar index sits centred with half a step
        // of margin at both ends.
        plot.setDomainBoundaries(-0.5, list.size() - 0.5, BoundaryMode.FIXED);
        plot.setDomainStep(StepMode.INCREMENT_BY_VAL, 1);
        plot.setRangeBoundaries(0, 100, BoundaryMode.FIXED);
        plot.setRangeStep(StepMode.INCREMENT_BY_VAL, 25);
        plot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.LEFT).setFormat(new DecimalFormat("#"));
        plot.getGraph().getLineLabelStyle(XYGraphWidget.Edge.BOTTOM).setFormat(new Format() {
            @Override
            public StringBuffer format(Object o, StringBuffer stringBuffer, FieldPosition fieldPosition) {
                // Tick values are rounded to an index, so 2.0 labels domainLabels[2]; a value
                // outside the array gets no label.
                int i = Math.round(((Number) o).floatValue());
                return i >= 0 && i < domainLabels.length ? stringBuffer.append(domainLabels[i]) : stringBuffer;
            }

            @Override
            public Object parseObject(String s, ParsePosition parsePosition) {
                // Only formatting is used; parsing returns null.
                return null;
            }
        });
        plot.redraw();
    }
}
