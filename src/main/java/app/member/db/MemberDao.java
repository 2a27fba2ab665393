/*
 * Stores member records in the member table of a SQLite database opened through MemberDBHelper. It
 * maps LSMemberModel fields to the userId, name, picUrl and rdList columns. rdList is kept as a
 * JSON array string written by fastjson and parsed back into RdListBean objects on read. The
 * constructor opens one writable connection that every method shares, so close must be the last
 * call; any call after it fails on the closed database.
 */
package app.member.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import db.MemberDBHelper;

import com.alibaba.fastjson.JSON;
import com.quarinex.im.model.LSMemberModel;
import com.quarinex.im.model.RdListBean;

import java.util.ArrayList;
import java.util.List;

public class MemberDao {

    private SQLiteDatabase database;
    private MemberDBHelper helper;

    public MemberDao(Context context) {
        helper = new MemberDBHelper(context);
        database = helper.getWritableDatabase();
    }

    public void close() {
        database.close();
    }

    /**
     * Removes every row whose userId matches; the id is converted to a string for the selection
     * argument.
     */
    public void delete(LSMemberModel model) {
        database.delete(
                "member",
                "userId = ?",
                new String[]{"" + model.getUserId()}
        );
    }

    /**
     * Adds a new row without checking whether the userId already exists. If anything throws before
     * setTransactionSuccessful, endTransaction in finally rolls the transaction back.
     */
    public void save(LSMemberModel model) {
        try {
            database.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("userId", model.getUserId());
            values.put("name", model.getName());
            values.put("picUrl", model.getPicUrl());
            values.put("rdList", JSON.toJSONString(model.getRdList()));

            database.insert("member", null, values);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns null when no row matches. If several rows share the userId, each one overwrites
     * member, so the last row read is returned.
     */
    public LSMemberModel find(LSMemberModel lcBaseModel) {
        Cursor cur = database.rawQuery(
                "SELECT * FROM member WHERE userId = ?",
                new String[]{"" + lcBaseModel.getUserId()});
        LSMemberModel member = null;
        try {
            while (cur.moveToNext()) {
                member = new LSMemberModel();
                member.setUserId(cur.getInt(cur.getColumnIndex("userId")));
                member.setName(cur.getString(cur.getColumnIndex("name")));
                member.setPicUrl(cur.getString(cur.getColumnIndex("picUrl")));
                member.setRdList(JSON.parseArray(cur.getString(cur.getColumnIndex("rdList")), RdListBean.class));
            }
        } finally {
            cur.close();
        }
        return member;
    }

    /**
     * Builds a fresh list on each call; the list is empty when the table has no rows.
     */
    public List<LSMemberModel> listAll() {
        List<LSMemberModel> list = new ArrayList<LSMemberModel>();
        // LIMIT 0,9 returns at most 9 rows, the latest saved first.
        Cursor cur = database.rawQuery("SELECT * FROM member ORDER BY _id DESC LIMIT 0,9", null);
        try {
            while (cur.moveToNext()) {
                LSMemberModel member = new LSMemberModel();
                member.setUserId(cur.getInt(cur.getColumnIndex("userId")));
                member.setName(cur.getString(cur.getColumnIndex("name")));
                member.setPicUrl(cur.getString(cur.getColumnIndex("picUrl")));
                member.setRdList(JSON.parseArray(cur.getString(cur.getColumnIndex("rdList")), RdListBean.class));
                list.add(member);
            }
        } finally {
            cur.close();
        }
        return list;
    }


    /**
     * Writes rdList as JSON, as save does, so that find and listAll can parse it back.
     * Throws if getRdList() is null.
     */
    public void update(LSMemberModel model){
        StringBuilder roleName = new StringBuilder();
        for (RdListBean rdListBean : model.getRdList()) {
            roleName.append(rdListBean.getRoleName()).append(",");
        }

        ContentValues cv = new ContentValues();
        cv.put("userId", model.getUserId());
        cv.put("name", model.getName());
        cv.put("picUrl", model.getPicUrl());
        // Stored as JSON, matching save.
        cv.put("rdList", JSON.toJSONString(model.getRdList()));
        // Changes every row with this userId; if no such row exists nothing is written, because
        // update does not insert.
        database.update("member", cv, "userId = ?", new String[]{"" + model.getUserId()});
    }
}
