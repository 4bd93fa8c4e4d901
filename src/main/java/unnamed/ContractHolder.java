/*
 * An immutable pair of a ContractSource and a ResultContract. The constructor rejects a null
 * contract but accepts a null source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContractHolder {

	public final ContractSource source;
	public final ResultContract contract;

	public ContractHolder(ContractSource source, ResultContract contract) {
		Intrinsics.checkNotNullParameter(contract, "contract");
		this.source = source;
		this.contract = contract;
	}
}
