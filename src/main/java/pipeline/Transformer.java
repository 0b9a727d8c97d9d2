package pipeline;

public interface Transformer {
    Object transform(Object object);
}
