package app.repository.dao;

import model.UserProfile;

/**
 * The missioner table.
 */
public interface MissionerDao {
    /** Inserts or replaces the missioner and returns its row id. */
    long insert(UserProfile profile);

    UserProfile findById(long id);

    /** How many missioners are stored (MainFragment: none means a fresh install). */
    int count();
}
