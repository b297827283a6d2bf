package app.gms.lifecycle;

import common.ResultRecord;

import guards.Guards;

    /**
     * A holder class for a feature and an associated integer value.
     */
    public final class FeatureHolder {
      public final ResultRecord feature;
      public final int code;

      public FeatureHolder(final ResultRecord feature, final int code) {
        // Rejects a null feature at construction. code is stored as given, with no range check.
        Guards.notNull(feature);
        this.feature = feature;
        this.code = code;
      }
    }
