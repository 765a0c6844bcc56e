/*
 * Evaluates this Maybe collection attribute by folding each contributed piece into the base value
 * with silver.core's orElse.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

import silver.core.NMaybe;

public class CAmaybeOccursDefs extends CollectionAttribute
{
	public CAmaybeOccursDefs(final int index)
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
			// Folding follows index order as orElse(result, piece); every piece is evaluated each
			// time, and no pieces yields the base.
			result = (NMaybe) silver.core.PorElse.factory.invoke(context.originCtx, new Object[]{result, (NMaybe) getPieces().get(i).eval(context)}, null);
		}
		return result;
	}
}
