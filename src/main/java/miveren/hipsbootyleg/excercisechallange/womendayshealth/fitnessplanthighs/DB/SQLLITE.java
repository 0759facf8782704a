/*
 * Works on the same ExerciseAppKaDb file at schema version 1, with Table1 laid out as in
 * ExerciseDatabaseHelper and a Table2 of three TEXT columns with no declared id. Table1 rows are
 * added and read back as WorkoutRecord objects, singly by id or all together. Table2 rows are
 * addressed by SQLite's implicit rowid, which updateContact and updateHistoryItem match against an
 * id the caller passes in.
 */
package miveren.hipsbootyleg.excercisechallange.womendayshealth.fitnessplanthighs.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Version 1 helper on the same file as ExerciseDatabaseHelper. If ExerciseDatabaseHelper opens the
 * file later, its onUpgrade wipes everything written here.
 */
public class SQLLITE extends SQLiteOpenHelper {
    // If you change the database schema, you must increment the database version
    // Database Name
    private static final String DATABASE_NAME = "ExerciseAppKaDb";

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Table Names
    private static final String TABLE_CONTACTS = "Table1";
    /**
     * Same name as Table2 in ExerciseDatabaseHelper but a different layout, so code reading it by
     * position must know which helper created the file.
     */
    private static final String TABLE_TOTALWALA = "Table2";

    // Contacts Table Columns names
    private static final String KEY_ID = "id";
    /**
     * These must stay identical to ExerciseDatabaseHelper's column names, since both helpers open the
     * same file.
     */
    private static final String Date = "Tarekh";
    private static final String Seconds = "Time";
    private static final String WorkOut = "SonnaNumbers";
    private static final String Steps = "Stepona";
    private static final String FirstMainActivityKePosition = "PelanePosition";
    private static final String TotalWorkOut = "ToolWorks";
    private static final String TotalMints = "ToolMinatuna";
    private static final String TotalCalories = "TotalCharbe";

    // Constructor
    public SQLLITE(Context context) {
        // On the first get...Database call, a missing file is built by onCreate at version 1. A
        // file already at version 2 instead reaches SQLiteOpenHelper's default onDowngrade, which
        // throws because this class does not override it.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Table2 has no primary key, so its rows are reached only through the implicit rowid. Its TEXT
     * affinity stores the integers written by updateContact and InsertKaro2ndTableMay as text, and
     * getInt converts them back on read.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // TABLE_CONTACTS Table Create Statements
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS
                + "(" + KEY_ID + " INTEGER PRIMARY KEY," + Date
                + " TEXT," + Seconds + " TEXT," + WorkOut + " TEXT,"
                + Steps + " TEXT," + FirstMainActivityKePosition + " TEXT"
                + ")";

        // TABLE_TOTALWALA Table Create Statements
        String CREATE_TOTALWALA_TABLE = "CREATE TABLE " + TABLE_TOTALWALA
                + "("  + TotalWorkOut + " TEXT," + TotalMints+ " TEXT," + TotalCalories + " TEXT"

                + ")";


        // creating required tables
        db.execSQL(CREATE_CONTACTS_TABLE);
        db.execSQL(CREATE_TOTALWALA_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TOTALWALA);

        // Create tables again
        onCreate(db);
    }

    /*
     * Creating a contact
     */
    public void addContact(WorkoutRecord contact) {
        // Writes the same five Table1 columns as ExerciseDatabaseHelper.addContact and leaves the
        // id to SQLite.
        SQLiteDatabase db = this.getWritableDatabase();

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

    /*
     * get single contact
     */
    WorkoutRecord getFirstKaData(int id) {
        // The id is bound as text, and SQLite applies the id column's integer affinity to it, so
        // "5" still matches row 5. The six-argument constructor puts PelanePosition into
        // Table1FirstMiankaPosition.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_CONTACTS, new String[]{KEY_ID,
                        Date, Seconds, WorkOut, Steps, FirstMainActivityKePosition}, KEY_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        // No row with this id gives null.
        if (cursor == null || !cursor.moveToFirst())
            return null;

        WorkoutRecord contact = new WorkoutRecord(cursor.getString(0),
                cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4),cursor.getString(5));

        return contact;
    }

    /*
     * Getting all contacts
     * */
    public List<WorkoutRecord> getAllContacts() {
        // Uses the same positional mapping as ExerciseDatabaseHelper.getAllContacts, which holds
        // because both helpers create Table1 identically.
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


    /**
     * Positions 0 and 1 are ToolWorks and ToolMinatuna because this Table2 starts with no id
     * column; TotalCharbe at position 2 is not read.
     */
    public List<WorkoutRecord> getTotalInformations() {
        List<WorkoutRecord> contactList = new ArrayList<WorkoutRecord>();
        String selectQuery = "SELECT  * FROM " + TABLE_TOTALWALA;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                WorkoutRecord contact = new WorkoutRecord();
                contact.setTable2TotalWorkout(cursor.getInt(0));
                contact.setTable2TotalMinutes(cursor.getInt(1));
                contactList.add(contact);
            } while (cursor.moveToNext());
        }


        return contactList;
    }

    /*
     * Updating a single contact
     */
    public int updateContact(WorkoutRecord contact) {
        // Overwrites all three totals in the row whose rowid equals Table2KeID and returns how
        // many rows changed, which is 0 if none matches. A null Table2KeID becomes the text
        // "null", which matches no integer rowid.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TotalWorkOut, contact.getTable2TotalWorkout());
        values.put(TotalMints, contact.getTable2TotalMinutes());
        values.put(TotalCalories, contact.getTable2TotalCalaroy());

        return db.update(TABLE_TOTALWALA, values, "rowid = ?", new String[]{String.valueOf(contact.getTable2KeID())});
    }

    /*
     * Getting contacts Count
     */
    public int getContactsCount() {
        // Counts Table1 rows by running the full SELECT and taking the cursor's row count; the
        // cursor is closed before returning.
        String countQuery = "SELECT  * FROM " + TABLE_CONTACTS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }


 //********************************** Table No 2 ke kaam************************//

    public void Updatewalauthaou() {
        String selectQuery = "SELECT  * FROM " + TABLE_TOTALWALA;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows
        if (cursor.moveToFirst()) {
            do {
                WorkoutRecord contact = new WorkoutRecord();

                contact.setTable2TotalWorkout(cursor.getInt(0));
                contact.setTable2TotalMinutes(cursor.getInt(1));

            } while (cursor.moveToNext());
        }
    }

    public void UpdateWale(WorkoutRecord modelKeClass) {

        String selectQuery = "SELECT  * FROM " + TABLE_TOTALWALA;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        Boolean emailExit = false;
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                if (emailExit = true) {
                }
            } while (cursor.moveToNext());
        }

    }

    /**
     * Unlike ExerciseDatabaseHelper.updateHistoryItem, which adds to the stored totals, this
     * replaces workout and minutes in the row with the given rowid and leaves TotalCharbe
     * unchanged. It returns the number of rows changed.
     */
    public int updateHistoryItem(WorkoutRecord history, int id) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues values = new ContentValues();


        values.put(TotalWorkOut, history.getTable2TotalWorkout());
        values.put(TotalMints, history.getTable2TotalMinutes());

        // updating row
        return database.update(TABLE_TOTALWALA, values, "rowid = ?",
                new String[]{String.valueOf(id)});
    }

    /**
     * TotalCharbe is left null; the rowid SQLite gives this row is the id that updateHistoryItem
     * and updateContact later expect.
     */
    public void InsertKaro2ndTableMay(WorkoutRecord contact) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(TotalWorkOut, contact.Table2TotalWorkout);
        values.put(TotalMints, contact.Table2TotalMinutes);
        // Inserting Row
        long todo_id = db.insert(TABLE_TOTALWALA, null, values);
        db.close(); // Closing database connection
    }
}
