/*
 * Keeps quiz questions in a local SQLite table. The constructor only names the database, and
 * onCreate makes the table the first time it is opened. createDataBase fills the table from the
 * asset once, and getQuizQuestionlists reads it back. Until createDataBase has run successfully,
 * getQuizQuestionlists returns an empty list.
 */
package com.brarinia.bustervoucher.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The quiz questions in SQLite, loaded once from the tab-separated file quiz_questions.txt in
 * assets: question, options A to D, right answer.
 */
public class DatabasehelperNew extends SQLiteOpenHelper {
    private static final String ASSET_FILE = "quiz_questions.txt";
    private final Context context;

    public DatabasehelperNew(Context context) {
        // Version 1; onCreate runs only when quiz.db does not yet exist.
        super(context, "quiz.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE question (id INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT, ans_a TEXT, ans_b TEXT, ans_c TEXT, ans_d TEXT, right_ans TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Fills the question table from the asset file when it is empty.
     */
    public void createDataBase() throws IOException {
        // Opening for writing runs onCreate first on a new database, so the table exists before
        // the count.
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM question", null);
        cursor.moveToFirst();
        boolean empty = cursor.getInt(0) == 0;
        cursor.close();
        // A non-empty table means an earlier load completed, so repeat calls return at once and
        // never duplicate rows.
        if (!empty) {
            return;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(ASSET_FILE), "UTF-8"));
        // All inserts share one transaction. If any line fails, endTransaction rolls them all
        // back, the table stays empty, and the next call tries the whole file again.
        db.beginTransaction();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line must split into the six fields in column order. split drops trailing
                // empty strings, so a line whose last field is empty yields fewer values.
                db.execSQL("INSERT INTO question (question, ans_a, ans_b, ans_c, ans_d, right_ans) VALUES (?, ?, ?, ?, ?, ?)",
                        line.split("\t"));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Closing in finally shuts the reader even when an insert throws.
            reader.close();
        }
    }

    /**
     * All questions in the file's order.
     */
    public ArrayList<QuizQuestionlist> getQuizQuestionlists() {
        ArrayList<QuizQuestionlist> list = new ArrayList<>();
        // The columns are selected in the order the QuizQuestionlist constructor below takes them:
        // question, options a to d, then the right answer.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT question, ans_a, ans_b, ans_c, ans_d, right_ans FROM question ORDER BY id", null);
        while (cursor.moveToNext()) {
            list.add(new QuizQuestionlist(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5)));
        }
        cursor.close();
        return list;
    }
}
