package unnamed;

import android.content.res.Resources;

/**
 * The variant chooses the behaviour: 0 stores the value into a preference, and any other variant
 * returns the fixed value.
 */
public final class BooleanSettingLambda extends LambdaBase implements Func1 {

    public final int variant;
    public final boolean value;

    public BooleanSettingLambda(boolean z, int i) {
        super(1);
        this.variant = i;
        this.value = z;
    }

    /**
     * Both branches do the same thing: reject a null argument, then return the captured value.
     */
    public final Boolean valueFor(Resources resources) {
        int variant = this.variant;
        boolean value = this.value;
        switch (variant) {
            case 1:
                KotlinChecks.checkNotNullParameter(resources, "it");
                return value;
            default:
                KotlinChecks.checkNotNullParameter(resources, "it");
                return value;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SettingsStore store = (SettingsStore) obj;
                PropertyRef[] properties = SettingsDelegates.properties;
                BooleanPreference preference = SettingsKeys.toggleFlag;
                // The property reference is fetched but not used by set.
                PropertyRef property = SettingsDelegates.properties[17];
                preference.set(store, this.value);
                return UnitValue.INSTANCE;
            case 1:
                return valueFor((Resources) obj);
            default:
                return valueFor((Resources) obj);
        }
    }
}
