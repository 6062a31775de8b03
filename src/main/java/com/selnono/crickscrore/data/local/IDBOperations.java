/*
 * Declares the database calls the app makes on ActiveAndroid Model tables; DatabaseMngr implements
 * them and hands out its instance through getOperations. Reads and deletes take a Model class and
 * one of three filters: no condition, one column with one value, or parallel arrays of columns and
 * values that must all match.
 */
package com.selnono.crickscrore.data.local;

import com.activeandroid.Model;

import java.util.List;

public interface IDBOperations {

    void insert(Model model);

    void update(Model model, String whereClause);

    void delete(Class<? extends Model> model, String whereClause, String whereClauseValue);

    /**
     * Entries of whereClause and whereClauseValues are matched by index, and a row is removed only
     * when every pair holds.
     */
    void delete(Class<? extends Model> model, String[] whereClause, String... whereClauseValues);


    /**
     * In DatabaseMngr all the saves share one transaction.
     */
    void bulkInsert(List<? extends Model> modelList);

    void bulkUpdate(List<? extends Model> modelList, String whereClause);


    /**
     * Removes every row of the given model's table, with no condition.
     */
    void deleteAll(Class<? extends Model> tClass);

    /**
     * Empties all app tables at once, without needing any model class.
     */
    public void deleteDataBase();

    <T extends Model> T select(Class<? extends Model> model);

    <T extends Model> T select(Class<? extends Model> model, String whereClause, String whereClauseValue);

    <T extends Model> T select(Class<? extends Model> model, String[] whereClause, String... whereClauseValue);


    <T extends Model> List<T> getAll(Class<? extends Model> model);

    <T extends Model> List<T> getAll(Class<? extends Model> model, String whereClause, String whereClauseValue);

    <T extends Model> List<T> getAll(Class<? extends Model> model, String[] whereClause, String... whereClauseValue);

    <T extends Model> List<T> getAll(Class<? extends Model> model, String[] whereClause, Object... whereClauseValue);


    <T extends Model> List<T> getAllOrderByAsc(Class<? extends Model> model, String order);

    <T extends Model> List<T> getAllOrderByDesc(Class<? extends Model> model, String order);

    <T extends Model> List<T> getAllOrderByDesc(Class<? extends Model> model, String whereClause, String whereClauseValue, String order);

    <T extends Model> List<T> getAllOrderByAsc(Class<? extends Model> model, String whereClause, String whereClauseValue, String order);

    <T extends Model> List<T> getAllOrderByAsc(Class<? extends Model> model, String[] whereClause, String[] whereClauseValues, String order);

    <T extends Model> List<T> getAllOrderByDesc(Class<? extends Model> model, String[] whereClause, String[] whereClauseValues, String order);
}
