/*
 * Evaluates this Maybe collection attribute by starting from the base and combining each piece
 * through orElse.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

import silver.core.NMaybe;

public class CAmaybeDefs extends CollectionAttribute
{
	public CAmaybeDefs(final int index)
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
			// Pieces join in list order as orElse(result, piece), each one evaluated regardless;
			// zero pieces returns the base unchanged.
			result = (NMaybe) silver.core.PorElse.factory.invoke(context.originCtx, new Object[]{result, (NMaybe) getPieces().get(i).eval(context)}, null);
		}
		return result;
	}
}
