package sqlite;

/**
 * A statement to run later: its SQL and bind arguments.
 */
public interface SqlStatement {
}
