/*
 * Evaluates a Maybe collection attribute: the base value, then each piece folded in through
 * silver.core's orElse.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

import silver.core.NMaybe;

public class CAmaybeAllGrammarDependencies extends CollectionAttribute
{
	public CAmaybeAllGrammarDependencies(final int index)
	{
		super(index);
	}

	
	@Override
	public Object eval(final DecoratedNode context)
	{
		final OriginContext originCtx = context.originCtx;
		NMaybe result = (NMaybe) getBase().eval(context);
		for (int i = 0; i < getPieces().size(); i++)
		{
			// The fold runs in list order as orElse(result, piece) and evaluates every piece; with
			// no pieces the base is returned.
			result = (NMaybe) silver.core.PorElse.factory.invoke(context.originCtx, new Object[]{result, (NMaybe) getPieces().get(i).eval(context)}, null);
		}
		return result;
	}
}
