/*
 * Applies one fixed look to chart line data sets before they are drawn. The look has no circles or
 * value labels, shows a vertical highlight line, uses line width 1.4 and takes the curve mode
 * given at construction.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.reactivex.functions.Function;

public class LineDataSetBeautifier implements Function<ILineDataSet, ILineDataSet>{

    /**
     * The curve mode applied to each styled set, fixed for the life of the instance.
     */
    private LineDataSet.Mode dataSetMode ;

    public LineDataSetBeautifier(LineDataSet.Mode dataSetMode) {
        this.dataSetMode = dataSetMode;
    }

    @Override
    public ILineDataSet apply(@NonNull ILineDataSet iLineDataSet) throws Exception {

        // Only LineDataSet instances are styled; other ILineDataSet types pass through untouched.
        // The set is changed in place and the same object is returned, so the class fits an RxJava
        // map step.
        if (iLineDataSet instanceof LineDataSet) {
            LineDataSet set = (LineDataSet) iLineDataSet;
            set.setDrawCircleHole(false);
            set.setDrawCircles(false);
            set.setDrawValues(false);
            set.setDrawVerticalHighlightIndicator(true);
            set.setMode(dataSetMode);
            set.setLineWidth(1.4f);
        } else if (iLineDataSet instanceof LineDataSet) {
            LineDataSet set = (LineDataSet) iLineDataSet;
            set.setDrawCircleHole(false);
            set.setDrawCircles(false);
            set.setDrawValues(false);
            set.setDrawVerticalHighlightIndicator(true);
            set.setMode(dataSetMode);
            set.setLineWidth(1.4f);
        }

        return iLineDataSet;
    }
}
