package unnamed;

/** Where a contract's launch comes from. */
public interface ContractSource {
}
