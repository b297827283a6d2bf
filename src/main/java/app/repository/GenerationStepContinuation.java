/*
 * Holds the progress of RegionalDataSource.loadPaldeaPokedex between calls. k saves the value in
 * result.
 */
package app.repository;

import de.d_2;
import coroutines.context.e_2;
import gd.c_2;

import org.json.JSONException;

public final class GenerationStepContinuation extends c_2 {
    public Object result;
    public int label;
    public d_2 state;
    public final RegionalDataSource service;

    public GenerationStepContinuation(RegionalDataSource regionalDataSource, e_2 continuation) {
        super(continuation);
        service = regionalDataSource;
    }

    @Override
    public Object k(Object obj) throws JSONException {
        result = obj;
        // Sets bit 31 of label and keeps the low bits, so 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        return service.loadPaldeaPokedex(this);
    }
}
