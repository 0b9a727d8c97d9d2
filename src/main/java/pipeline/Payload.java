package pipeline;

public interface Payload {
}
