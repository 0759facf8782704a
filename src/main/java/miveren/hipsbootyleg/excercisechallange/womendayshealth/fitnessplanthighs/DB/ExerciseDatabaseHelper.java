/*
 * Keeps three tables in the ExerciseAppKaDb SQLite file at schema version 2: Table1 with five text
 * fields per entry, Table2 with integer workout and minute totals, and TableWeight with dated
 * weight values. Writes come in as WorkoutRecord objects, and reads go back out as lists of
 * WorkoutRecord filled column by column from a cursor. Table2 grows through InsertKaro2ndTableMay,
 * while updateHistoryItem adds to the totals of its last row. Each public method opens the
 * writable database itself, and only the three insert methods close it afterwards.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ExerciseDatabaseHelper extends SQLiteOpenHelper {
    // If you change the database schema, you must increment the database version
    // Database Name
    private static final String DATABASE_NAME = "ExerciseAppKaDb";

    // Database Version
    private static final int DATABASE_VERSION = 2;

    // Table Names
    private static final String TABLE_CONTACTS = "Table1";
    private static final String TABLE_TOTALWALA = "Table2";
    private static final String Table_For_Weight = "TableWeight";
    Boolean insertt = false;
    // Contacts Table Columns names
    private static final String KEY_ID = "id";
    /**
     * The Java names differ from the SQL column names, and several raw SQL strings below spell
     * Tarekh, weight and SonnaNumbers out literally, so renaming a value here also means editing
     * those strings.
     */
    private static final String Date = "Tarekh";
    private static final String Seconds = "Time";
    private static final String WorkOut = "SonnaNumbers";
    private static final String Steps = "Stepona";
    private static final String FirstMainActivityKePosition = "PelanePosition";
    private static final String TotalWorkOut = "ToolWorks";
    private static final String TotalMints = "ToolMinatuna";
    private static final String TotalCalories = "TotalCharbe";
    private static final String weight = "weight";

    // Constructor
    public ExerciseDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Table1's id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may reuse the id of a
     * deleted top row, while Table2 and TableWeight never reuse ids. Table2 here puts an id first,
     * which is why getTotal reads the totals at positions 1 and 2.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // TABLE_CONTACTS Table Create Statements
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS
                + "(" + KEY_ID + " INTEGER PRIMARY KEY," + Date
                + " TEXT," + Seconds + " TEXT," + WorkOut + " TEXT,"
                + Steps + " TEXT," + FirstMainActivityKePosition + " TEXT"
                + ")";

        // Table_For_Weight Table Create Statements
        String Create_Weight = "CREATE TABLE " + Table_For_Weight + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + Date + " TEXT," + weight
                + " TEXT" + ")";


        // TABLE_TOTALWALA Table Create Statements
        String CREATE_TOTALWALA_TABLE = "CREATE TABLE " + TABLE_TOTALWALA
                + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + TotalWorkOut
                + " INTEGER," + TotalMints + " INTEGER" + ")";


        // creating required tables
        db.execSQL(CREATE_CONTACTS_TABLE);
        db.execSQL(CREATE_TOTALWALA_TABLE);
        db.execSQL(Create_Weight);
    }

    /**
     * Ignores oldVersion and keeps no data: all three tables are dropped and onCreate rebuilds
     * them empty. IF EXISTS covers files that lack a table, such as a version 1 file without
     * TableWeight.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Drop older table if existed
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_TOTALWALA);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + Table_For_Weight);
        // Create tables again
        onCreate(sqLiteDatabase);
    }

    /*
     * Adding a weight entry
     */
    public void WeightAddKaro(WorkoutRecord contact) {
        // Binds the date and weight as parameters; the id comes from AUTOINCREMENT.
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "INSERT INTO TableWeight(Tarekh,weight) VALUES(?,?)";

        db.execSQL(where, new Object[]{contact.getWeightKaDate(), contact.getWeight()});
        db.close(); // Closing database connection
    }


    /*
     * Creating a contact
     */
    public void addContact(WorkoutRecord contact) {
        SQLiteDatabase db = this.getWritableDatabase();

        // The id is left out so SQLite assigns the next rowid; insert returns that rowid or -1 on
        // failure, and neither reaches the caller.
        ContentValues values = new ContentValues();
        values.put(Date, contact.Table1Date);
        values.put(Seconds, contact.Table1Seconds);
        values.put(WorkOut, contact.Table1Workout);
        values.put(Steps, contact.Table1Steps);
        values.put(FirstMainActivityKePosition, contact.Table1FirstMiankaPosition);
        // Inserting Row
        long todo_id = db.insert(TABLE_CONTACTS, null, values);

        db.close(); // Closing database connection
    }

  /**
   * A null date selects every TableWeight row; any other value must equal the stored Tarekh text
   * exactly. Columns are looked up by name, so column order does not matter here. An exception
   * during the query is caught and the rows read so far are returned, so an empty list can mean
   * either no match or a failure.
   */
  public ArrayList<WorkoutRecord> getRecord(String date) {
        ArrayList<WorkoutRecord> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
      String query;
      String[] args;
    if(date==null){
      query = "select * from TableWeight";
      args = null;

    }
    else {
      query = "select * from TableWeight where Tarekh = ?";
      args = new String[]{date};

    }
        try {
            Cursor cursor = db.rawQuery(query, args);
            while (cursor.moveToNext()) {
                WorkoutRecord modelClass = new WorkoutRecord();
                modelClass.setWeightKaDate(cursor.getString(cursor.getColumnIndex("Tarekh")));
                modelClass.setWeight(cursor.getString(cursor.getColumnIndex("weight")));
                list.add(modelClass);
            }
        } catch (Exception e) {

        }


        return list;
    }
  /**
   * Reads by position (1 is Tarekh, 2 is weight), following TableWeight's CREATE order;
   * moveToFirst fails on an empty table, which gives an empty list.
   */
  public List<WorkoutRecord> WeightAllContacts() {
        List<WorkoutRecord> contactList = new ArrayList<WorkoutRecord>();
        String selectQuery = "SELECT  * FROM " + Table_For_Weight;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                WorkoutRecord contact = new WorkoutRecord();
                contact.setWeightKaDate(cursor.getString(1));
                contact.setWeight(cursor.getString(2));
                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        return contactList;
    }
    /*
     * Getting all workout entries
     * */
    public List<WorkoutRecord> getAllContacts() {
        // Positions 0 to 5 follow Table1's CREATE order: id, Tarekh, Time, SonnaNumbers, Stepona,
        // PelanePosition. The integer id comes back as a string.
        List<WorkoutRecord> contactList = new ArrayList<WorkoutRecord>();
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                WorkoutRecord contact = new WorkoutRecord();
                contact.setTable1Id(cursor.getString(0));
                contact.setTable1Date(cursor.getString(1));
                contact.setTable1Seconds(cursor.getString(2));
                contact.setTable1Workout(cursor.getString(3));
                contact.setTable1Steps(cursor.getString(4));
                contact.setTable1FirstMiankaPosition(cursor.getString(5));
                // Adding contact to list

                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return contactList;
    }

    /*
     * Getting the workout entries of one date
     * */
    public List<WorkoutRecord> getAllContactsWhere(String date) {
        List<WorkoutRecord> contactList = new ArrayList<WorkoutRecord>();
        String selectQuery = "SELECT * FROM " + TABLE_CONTACTS + " where Tarekh=?";

        SQLiteDatabase db = this.getWritableDatabase();
        // String.valueOf turns a null date into the text "null", so a null argument matches only
        // rows storing that text instead of throwing.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                WorkoutRecord contact = new WorkoutRecord();
                contact.setTable1Id(cursor.getString(0));
                contact.setTable1Date(cursor.getString(1));
                contact.setTable1Seconds(cursor.getString(2));
                contact.setTable1Workout(cursor.getString(3));
                contact.setTable1Steps(cursor.getString(4));
                contact.setTable1FirstMiankaPosition(cursor.getString(5));
                // Adding contact to list
                Log.d("where wale ", "" + contact.getTable1Date());

                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return contactList;
    }

    /**
     * Adds a new Table2 row; updateHistoryItem needs at least one such row to have any effect.
     */
    public void InsertKaro2ndTableMay(WorkoutRecord contact) {
        Log.e("Jane Roe", "InsertKaro2ndTableMay: " );
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        Log.e("totalworkout", "" + contact.Table2TotalWorkout);
        Log.e("totalMiats", "" + contact.Table2TotalMinutes);
        values.put(TotalWorkOut, contact.Table2TotalWorkout);
        values.put(TotalMints, contact.Table2TotalMinutes);

        // Inserting Row
        long todo_id = db.insert(TABLE_TOTALWALA, null, values);
        db.close(); // Closing database connection

    }


    /**
     * Returns one record per Table2 row with only the two totals set; the id at position 0 is
     * skipped.
     */
    public List<WorkoutRecord> getTotal() {
        List<WorkoutRecord> contactList = new ArrayList<WorkoutRecord>();
        String selectQuery = "SELECT  * FROM " + TABLE_TOTALWALA;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        Log.e("warkadang", "" + cursor.getCount());
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                WorkoutRecord contact = new WorkoutRecord();
                contact.setTable2TotalWorkout(cursor.getInt(1));
                contact.setTable2TotalMinutes(cursor.getInt(2));

                Log.e("warkadang", "" + cursor.getInt(1));
                Log.e("warkadang", "" + cursor.getInt(2));
                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }

        // return contact list
        return contactList;
    }

    /**
     * Walks the whole cursor so lastId ends as the id of the last row returned, then adds to that
     * row's totals in one UPDATE: totals 3 and 120 with workout 1 and seconds 45 become 4 and 165.
     * On an empty Table2, moveToFirst fails and nothing is written.
     */
    public void updateHistoryItem(int workout, int seconds) {
        String selectwale = "SELECT * FROM " + TABLE_TOTALWALA;
        SQLiteDatabase a = this.getWritableDatabase();
        Cursor cursoras = a.rawQuery(selectwale, null);
        if (cursoras.moveToFirst()) {
            int lastId;
            // walk to the last row to find its id
            do {
                WorkoutRecord contact = new WorkoutRecord();
                lastId = cursoras.getInt(0);
            } while (cursoras.moveToNext());
            // The plus before id is a unary plus, so the condition is still id equals lastId.
            String where = "UPDATE " + TABLE_TOTALWALA + " SET " + TotalWorkOut + "=" + TotalWorkOut + "+" + workout + ", " + TotalMints + "=" + TotalMints + "+" + seconds + " where +id=" + lastId;

            SQLiteDatabase dba = this.getWritableDatabase();
            // A failing statement is only logged; the caller gets no signal.
            try {
                SQLiteStatement stmt = dba.compileStatement(where);
                stmt.execute();
                Log.d("yess", "" + stmt.toString());
            } catch (Exception e) {
                Log.e("erroorr", "" + e.getMessage().toString());
            }
        }

    }

    /**
     * Returns SonnaNumbers of rows on the given date whose value equals the largest SonnaNumbers
     * in the whole table, so if that maximum lies on another date the result is 0. The column is
     * TEXT, so MAX compares as text and "9" outranks "10". With several matches the last one read
     * wins, and Integer.valueOf throws NumberFormatException on non-numeric text.
     */
    public int getAllContactsWherea(String date) {
        List<WorkoutRecord> contactList = new ArrayList<WorkoutRecord>();
        int Result = 0;
        String selectQuery = "SELECT "+ WorkOut +" FROM " + TABLE_CONTACTS + " WHERE SonnaNumbers=(SELECT MAX(SonnaNumbers) " +
                "FROM Table1)" + " AND Tarekh=?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});

        // looping through all rows
        if (cursor.moveToFirst()) {
            do {
                WorkoutRecord contact = new WorkoutRecord();

                Result = Integer.valueOf(cursor.getString(0));
                Log.d("where wale ", "" + contact.getTable1Date());

            } while (cursor.moveToNext());
        }

        return Result;
    }




}
