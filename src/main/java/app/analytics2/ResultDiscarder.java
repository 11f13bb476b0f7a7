/*
 * A flow collector that drops each emitted value and returns Unit at once, so collecting with it
 * only drives the flow.
 */
package app.analytics2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultDiscarder implements FlowCollector {

	public static final ResultDiscarder listDiscarder = new ResultDiscarder(1);

	public static final ResultDiscarder showDiscarder = new ResultDiscarder(0);

	public static final ResultDiscarder unitDiscarder = new ResultDiscarder(2);
	/**
	 * The kind is stored, but emit returns the same result for every value of it.
	 */
	public final int kind;

	public ResultDiscarder(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object emit(Object obj, Continuation continuation) {
		// Every kind ignores the emitted value.
		switch (kind) {
			case 2:
			case 0:
			case 1:
			default:
				return Unit.INSTANCE;
		}
	}
}
