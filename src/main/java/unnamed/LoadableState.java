package unnamed;

public interface LoadableState extends x03 {
}
