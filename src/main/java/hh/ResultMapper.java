package hh;

/** Maps a fetch result. */
public interface ResultMapper {
    Object a(Object obj);
}
