package app.repository.dao;

/**
 * The disciple table. DiscipleDaoImpl also exposes the insert adapter and statements that the
 * repositories drive directly.
 */
public interface DiscipleDao {
    void deleteById(long id);
}
