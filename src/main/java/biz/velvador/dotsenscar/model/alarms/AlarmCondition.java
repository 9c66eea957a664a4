/*
 * A recursive condition tree: each node compares one field with a value through an operator string
 * and may carry child lists under "and" and "or". It parses from and serializes to Gson objects
 * and deep-copies through the copy constructor. Two recursive checks report whether every date
 * node still lies ahead of now and whether every mileage node lies above a given mileage. Alarm
 * builds its condition from its own JSON and uses this node's JSON as the base of its output.
 */
package biz.velvador.dotsenscar.model.alarms;

import android.util.Log;

import androidx.databinding.ObservableField;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AlarmCondition{

    public ObservableField<String> field = new ObservableField<>("");
    public ObservableField<String> comparison = new ObservableField<>("");
    public ObservableField<Object> value = new ObservableField<>();
    /**
     * Holds a Boolean or a Number; false when the JSON gives none.
     */
    public ObservableField<Object> diff = new ObservableField<>(false);

    public List<AlarmCondition> andConditions = new ArrayList<>();
    public List<AlarmCondition> orConditions = new ArrayList<>();

    private static final String FIELD_FIELD = "field";
    private static final String FIELD_COMPARISON = "cmp";
    private static final String FIELD_VALUE = "value";
    private static final String FIELD_DIFFERENCE = "diff";
    private static final String FIELD_AND = "and";
    private static final String FIELD_OR = "or";

    public static final String FIELD_MILEAGE = "total_trips_length";
    public static final String FIELD_TIMESTAMP = "__time";

    public static final String AND = "&";
    public static final String XOR = "^";
    public static final String NOT_EQUAL_TO = "!=";
    public static final String NOT_XOR = "!^";
    public static final String AND_NOT = "!&";
    public static final String AND_EQUALS = "&=";
    public static final String LESSER_THAN = "<";
    public static final String EQUALS = "=";
    public static final String GREATER_THAN = ">";
    public static final String LESSER_OR_EQUALS = "<=";
    public static final String GREATER_OR_EQUALS = ">=";

    public AlarmCondition(){

    }

    /**
     * Rebuilds both child lists recursively, while value and diff are assigned as the same
     * objects.
     */
    public AlarmCondition(AlarmCondition alarmCondition){

        this.field.set(alarmCondition.field.get());
        this.comparison.set(alarmCondition.comparison.get());
        this.value.set(alarmCondition.value.get());
        this.diff.set(alarmCondition.diff.get());

        for(AlarmCondition and: alarmCondition.andConditions){
            andConditions.add(new AlarmCondition(and));
        }

        for(AlarmCondition or: alarmCondition.orConditions){
            orConditions.add(new AlarmCondition(or));
        }

    }

    /**
     * field, cmp and value must be present, and value must be a JSON primitive. diff falls back to
     * false when missing or not a primitive, and a string diff leaves that false in place. Missing
     * or non-array and/or keys give empty child lists; each array element must be an object and is
     * parsed recursively.
     */
    public AlarmCondition(JsonObject jsonObject){
        this.field.set(jsonObject.get(FIELD_FIELD).getAsString());
        this.comparison.set(jsonObject.get(FIELD_COMPARISON).getAsString());
        JsonPrimitive valueJson = jsonObject.get(FIELD_VALUE).getAsJsonPrimitive();
        JsonPrimitive diffJson = jsonObject.has(FIELD_DIFFERENCE)
                && jsonObject.get(FIELD_DIFFERENCE).isJsonPrimitive() ? jsonObject.get(FIELD_DIFFERENCE).getAsJsonPrimitive()
                : new JsonPrimitive(false);


        if(valueJson.isBoolean()){
            value.set(valueJson.getAsBoolean());
        }
        else if (valueJson.isNumber()){
            value.set(valueJson.getAsNumber());
        }
        else if (valueJson.isString()){
            value.set(valueJson.getAsString());
        }
        else if (valueJson.isJsonNull()){
            value.set(null);
        }

        if(diffJson.isBoolean()){
            diff.set(diffJson.getAsBoolean());
        }
        else if (diffJson.isNumber()){
            diff.set(diffJson.getAsNumber());
        }
        else if (diffJson.isJsonNull()){
            diff.set(false);
        }

        JsonArray andJson = jsonObject.has(FIELD_AND)
                && jsonObject.get(FIELD_AND).isJsonArray() ? jsonObject.get(FIELD_AND).getAsJsonArray() : new JsonArray();




        for (JsonElement element : andJson) {
            JsonObject conditionObject = element.getAsJsonObject();
            andConditions.add(new AlarmCondition(conditionObject));
        }

        JsonArray orJson = jsonObject.has(FIELD_OR)
                && jsonObject.get(FIELD_OR).isJsonArray() ? jsonObject.get(FIELD_OR).getAsJsonArray() : new JsonArray();


        for (JsonElement element : orJson) {
            JsonObject conditionObject = element.getAsJsonObject();
            orConditions.add(new AlarmCondition(conditionObject));
        }

    }

    public boolean isDateAlarm(){
       return field.get().equals(FIELD_TIMESTAMP);
    }

    public boolean isMileageAlarm(){
        return field.get().equals(FIELD_MILEAGE);
    }

    /**
     * Reads value as seconds since the epoch and compares it with now truncated to whole seconds,
     * so a value equal to now is not in the future. Example: value 1000 with now at 999.9 s gives
     * 1000 - 999 = 1 > 0, true.
     */
    private boolean isInFuture(){

        Long alarmTimestamp = (Long)value.get();
        Long nowSecond = new Date().getTime()/1000;

        return alarmTimestamp - nowSecond > 0;
    }

    /**
     * Strict comparison, so a current mileage equal to the alarm value counts as passed; both
     * values and the result are logged on every call.
     */
    private boolean hasNotPassedThisMileage(double currentMileage){

        Double alarmMileage = (Double)value.get();

        Log.e("ALARM MILEAGE", value.get().toString());
        Log.e("CURRENT MILEAGE", Double.toString(currentMileage));
        Log.e("CONDITION", Boolean.toString(currentMileage < alarmMileage));

        return currentMileage < alarmMileage;

    }

    /**
     * A node passes when it is not a mileage node or its mileage is still ahead, and all children
     * under "and" and under "or" must pass too, since both lists are folded with &&. Example: root
     * mileage 5000 at current 4000 with one "or" child at 3000 gives true && false, so false.
     */
    public boolean allMileageConditionsCanHappenInTheFuture(double currentMileage){

        boolean isMileageCondition = isMileageAlarm() ? hasNotPassedThisMileage(currentMileage) : true;
        boolean canSatisfyAndConditions = true;
        boolean canSatisfyOrConditions = true;

        for(AlarmCondition andCondition: andConditions){
            // Once a child fails, && short-circuits and the remaining children are not evaluated.
            canSatisfyAndConditions = canSatisfyAndConditions && andCondition.allMileageConditionsCanHappenInTheFuture(currentMileage);
        }

        for(AlarmCondition orCondition: orConditions){
            canSatisfyOrConditions = canSatisfyOrConditions && orCondition.allMileageConditionsCanHappenInTheFuture(currentMileage);
        }


        return
                isMileageCondition && canSatisfyAndConditions && canSatisfyOrConditions;
    }

    /**
     * Same recursion as the mileage check, applied to date nodes through isInFuture, so every date
     * node anywhere in the tree must lie ahead of now.
     */
    public boolean allTemporalConditionsHappenInTheFuture(){

        boolean isTemporallyPossible = isDateAlarm() ? isInFuture() : true;
        boolean canSatisfyAndConditions = true;
        boolean canSatisfyOrConditions = true;

        for(AlarmCondition andCondition: andConditions){
            canSatisfyAndConditions = canSatisfyAndConditions && andCondition.allTemporalConditionsHappenInTheFuture();
        }

        for(AlarmCondition orCondition: orConditions){
            canSatisfyOrConditions = canSatisfyOrConditions && orCondition.allTemporalConditionsHappenInTheFuture();
        }


        return
                isTemporallyPossible && canSatisfyAndConditions && canSatisfyOrConditions;
    }

    /**
     * Writes value by its runtime type and throws IllegalArgumentException for anything else, null
     * included. A diff that is neither Number nor Boolean is written as false. Children are
     * serialized recursively, and the and/or keys appear only for non-empty lists, so a leaf gives
     * just field, cmp, value and diff.
     */
    public JsonObject toJson(){

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty(FIELD_FIELD, this.field.get());
        jsonObject.addProperty(FIELD_COMPARISON, this.comparison.get());

        if(this.value.get() instanceof Number){
            jsonObject.addProperty(FIELD_VALUE, (Number)this.value.get());
        }

        else if(this.value.get() instanceof Boolean){
            jsonObject.addProperty(FIELD_VALUE, (Boolean)this.value.get());
        }

        else if(this.value.get() instanceof String){
            jsonObject.addProperty(FIELD_VALUE, (String)this.value.get());
        }

        else{
            throw new IllegalArgumentException("The value in an alarm condition must be a number, a bool or a string");
        }

        if(this.diff.get() instanceof Number){
            jsonObject.addProperty(FIELD_DIFFERENCE, (Number)this.diff.get());
        }

        else if(this.diff.get() instanceof Boolean){
            jsonObject.addProperty(FIELD_DIFFERENCE, (Boolean)this.diff.get());
        }

        else {
            jsonObject.addProperty(FIELD_DIFFERENCE, false);
        }

        JsonArray andJsonArray = new JsonArray();
        JsonArray orJsonArray = new JsonArray();

        for(AlarmCondition condition : andConditions){
            andJsonArray.add(condition.toJson());
        }

        for(AlarmCondition condition : orConditions){
            orJsonArray.add(condition.toJson());
        }

        if(andJsonArray.size() > 0){
            jsonObject.add(FIELD_AND, andJsonArray);
        }

        if(orJsonArray.size() > 0){
            jsonObject.add(FIELD_OR, orJsonArray);
        }

        return jsonObject;

    }

}
