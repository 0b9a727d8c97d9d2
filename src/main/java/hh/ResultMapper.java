package hh;

/** Maps a fetch result. */
public interface ResultMapper {
    Object map(Object result);
}
