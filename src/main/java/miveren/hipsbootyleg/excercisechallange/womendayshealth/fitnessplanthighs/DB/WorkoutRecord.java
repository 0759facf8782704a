/*
 * Plain data holder passed between both database helpers and their callers, with one group of
 * fields per table: Table1's text fields, Table2's integer totals with a text id, and a date and
 * weight for TableWeight. A record normally fills only the group for its table and leaves the rest
 * null or 0. The fields are package-private, so the helpers in this package read some of them
 * directly.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB;

public class WorkoutRecord {
    String Table2TotalCalaroy;
    int Table2TotalMinutes;
    int Table2TotalWorkout;
    /**
     * Holds a Table2 rowid as text; SQLLITE.updateContact uses it to pick the row to overwrite.
     */
    String Table2KeID;
    /**
     * Filled only for TableWeight rows; both values stay strings, matching the TEXT columns.
     */
    String WeightKaDate,Weight;

    public String getWeightKaDate() {
        return WeightKaDate;
    }

    public void setWeightKaDate(String weightKaDate) {
        WeightKaDate = weightKaDate;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getTable2KeID() {
        return Table2KeID;
    }

    public void setTable2KeID(String table2KeID) {
        Table2KeID = table2KeID;
    }

    public WorkoutRecord()
    {

    }
    public WorkoutRecord(String weightKaDate,String weight)
    {
        this.WeightKaDate=weightKaDate;
        this.Weight = weight;

    }
    /**
     * Fills the six Table1 fields in column order. The last parameter, named TotalSteps, goes into
     * Table1FirstMiankaPosition and receives the PelanePosition column in SQLLITE.getFirstKaData.
     */
    public WorkoutRecord(String table1Id, String table1Date, String table1Seconds, String table1Workout, String table1Steps, String TotalSteps) {
        Table1Id = table1Id;
        Table1Date = table1Date;
        Table1Seconds = table1Seconds;
        Table1Workout = table1Workout;
        Table1Steps = table1Steps;
        Table1FirstMiankaPosition = TotalSteps;
    }

    /**
     * Leaves Table1Id null; neither helper's addContact writes the id anyway.
     */
    public WorkoutRecord(String table1Date, String table1Seconds, String table1Workout, String table1Steps, String table1FirstMiankaPosition) {
        Table1Date = table1Date;
        Table1Seconds = table1Seconds;
        Table1Workout = table1Workout;
        Table1Steps = table1Steps;
        Table1FirstMiankaPosition = table1FirstMiankaPosition;
    }

    /**
     * Minutes come before workouts here, the reverse of their column order in Table2, so swapped
     * arguments store each total in the other field.
     */
    public WorkoutRecord(String Table2keid,int table2TotalMinutes, int table2TotalWorkout,int table2TotalCalaroy) {
        Table2TotalMinutes = table2TotalMinutes;
        Table2TotalWorkout = table2TotalWorkout;
        this.Table2KeID = Table2keid;
    }
    String Table1Id;
    String Table1Date;
    String Table1Seconds;
    String Table1Workout;
    String Table1Steps;
    String Table1FirstMiankaPosition;

    public String getTable1Id() {
        return Table1Id;
    }

    public void setTable1Id(String table1Id) {
        Table1Id = table1Id;
    }

    public String getTable1Date() {
        return Table1Date;
    }

    public void setTable1Date(String table1Date) {
        Table1Date = table1Date;
    }

    public String getTable1Seconds() {
        return Table1Seconds;
    }

    public void setTable1Seconds(String table1Seconds) {
        Table1Seconds = table1Seconds;
    }

    public String getTable1Workout() {
        return Table1Workout;
    }

    public void setTable1Workout(String table1Workout) {
        Table1Workout = table1Workout;
    }

    public String getTable1Steps() {
        return Table1Steps;
    }

    public void setTable1Steps(String table1Steps) {
        Table1Steps = table1Steps;
    }

    public String getTable1FirstMiankaPosition() {
        return Table1FirstMiankaPosition;
    }

    public void setTable1FirstMiankaPosition(String table1FirstMiankaPosition) {
        Table1FirstMiankaPosition = table1FirstMiankaPosition;
    }

    public int getTable2TotalMinutes() {
        return Table2TotalMinutes;
    }

    public void setTable2TotalMinutes(int table2TotalMinutes) {
        Table2TotalMinutes = table2TotalMinutes;
    }

    public int getTable2TotalWorkout() {
        return Table2TotalWorkout;
    }

    public void setTable2TotalWorkout(int table2TotalWorkout) {
        Table2TotalWorkout = table2TotalWorkout;
    }

    public String getTable2TotalCalaroy() {
        return Table2TotalCalaroy;
    }

    /**
     * Takes minutes first, then workouts, in the same order as the four-argument constructor.
     */
    public WorkoutRecord(int table2TotalMinutes, int table2TotalWorkout) {
        Table2TotalMinutes = table2TotalMinutes;
        Table2TotalWorkout = table2TotalWorkout;
    }
}
