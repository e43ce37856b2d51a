package app.repository.dao;

/**
 * The core table. Nothing reads or writes it yet.
 */
public interface CoreDao {
}
