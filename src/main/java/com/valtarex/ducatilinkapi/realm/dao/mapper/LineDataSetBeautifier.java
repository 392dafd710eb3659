package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import d.e.a.a.d.l_2;
import d.e.a.a.d.p.b.a;
import d.e.a.a.g.b.e_2;

import f.b.f0.o;

/**
 * Applies identical styling to a data set of either checked type and returns the same instance.
 * Any other type passes through untouched.
 */
public class LineDataSetBeautifier implements o<e_2, e_2>{

    private l_2.a dataSetMode ;

    public LineDataSetBeautifier(l_2.a dataSetMode) {
        this.dataSetMode = dataSetMode;
    }

    @Override
    public e_2 apply(@NonNull e_2 iLineDataSet) throws Exception {

        // Both branches set the same options. The mode comes from the constructor and the line
        // width is fixed at 1.4.
        if (iLineDataSet instanceof a) {
            a set = (a) iLineDataSet;
            set.setDrawCircleHole(false);
            set.setDrawCircles(false);
            set.setDrawValues(false);
            set.setDrawVerticalHighlightIndicator(true);
            set.setMode(dataSetMode);
            set.setLineWidth(1.4f);
        } else if (iLineDataSet instanceof l_2) {
            l_2 set = (l_2) iLineDataSet;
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
