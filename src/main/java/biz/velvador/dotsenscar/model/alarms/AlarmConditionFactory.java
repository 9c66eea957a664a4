/*
 * Builds an AlarmCondition fluently. Each setter writes into one held condition and returns the
 * factory. build hands that condition over and starts a new one, so one factory can produce
 * several independent conditions in turn. and/or attach nested conditions to the held condition's
 * AND and OR lists.
 */
package biz.velvador.dotsenscar.model.alarms;

public class AlarmConditionFactory {
    AlarmCondition alarmCondition = new AlarmCondition();

    public AlarmConditionFactory() { }

    /**
     * The new factory holds the very same condition object as the one passed in, so setters on
     * either factory change it until one of them calls build.
     */
    public AlarmConditionFactory(AlarmConditionFactory alarmConditionFactory) {
        this.alarmCondition = alarmConditionFactory.alarmCondition;
    }

    public AlarmConditionFactory field(String field) {
        alarmCondition.field.set(field);
        return this;
    }

    public AlarmConditionFactory comparison(String comparison) {
        alarmCondition.comparison.set(comparison);
        return this;
    }

    public AlarmConditionFactory value(Object value) {
        alarmCondition.value.set(value);
        return this;
    }

    public AlarmConditionFactory diff(Object diff) {
        alarmCondition.diff.set(diff);
        return this;
    }

    public AlarmConditionFactory and(AlarmCondition alarmCondition) {
        // The argument is not added as is; a new AlarmCondition constructed from it goes into the
        // list.
        this.alarmCondition.andConditions.add(new AlarmCondition(alarmCondition));
        return this;
    }

    public AlarmConditionFactory or(AlarmCondition alarmCondition) {
        this.alarmCondition.orConditions.add(new AlarmCondition(alarmCondition));
        return this;
    }

    public AlarmCondition build() {
        AlarmCondition returnVal = alarmCondition;
        alarmCondition = new AlarmCondition();
        return returnVal;
    }
}
