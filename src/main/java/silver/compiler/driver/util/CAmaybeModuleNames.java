/*
 * Gives this Maybe collection attribute's value: the base is evaluated first, then every piece is
 * folded into it via orElse.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

import silver.core.NMaybe;

public class CAmaybeModuleNames extends CollectionAttribute
{
	public CAmaybeModuleNames(final int index)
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
			// Each step is orElse(result, piece) in list order; every piece gets evaluated, and an
			// empty list returns the base.
			result = (NMaybe) silver.core.PorElse.factory.invoke(context.originCtx, new Object[]{result, (NMaybe) getPieces().get(i).eval(context)}, null);
		}
		return result;
	}
}
