// Stand-in for play-services-fitness (Google Fit), which no registry here serves. It lets the
// workout-import code run with no Google account: sign-in is not rebuilt, and reading sessions
// answers the sessions that a test recorded in SessionsClient (none by default).
package com.google.android.gms.fitness.data;

/**
 * One reading of a DataType: a value for each of the type's fields, in the order of getFields().
 */
public final class DataPoint {
    private final DataType dataType;
    private final Value[] values;

    public DataPoint(DataType dataType, Value... values) {
        this.dataType = dataType;
        this.values = values;
    }

    public DataType getDataType() {
        return dataType;
    }

    public Value getValue(Field field) {
        return values[dataType.getFields().indexOf(field)];
    }
}
