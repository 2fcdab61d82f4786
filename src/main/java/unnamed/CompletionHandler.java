package unnamed;

public interface CompletionHandler extends ld2, ho1 {
    void finish();
}
