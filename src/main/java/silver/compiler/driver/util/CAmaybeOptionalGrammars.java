/*
 * Produces this Maybe collection attribute's value from the base, then merges every piece into it
 * through orElse.
 */
package silver.compiler.driver.util;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.OriginContext;

import silver.core.NMaybe;

public class CAmaybeOptionalGrammars extends CollectionAttribute
{
	public CAmaybeOptionalGrammars(final int index)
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
			// Combination runs in list order as orElse(result, piece); all pieces are evaluated,
			// and with none the base is returned.
			result = (NMaybe) silver.core.PorElse.factory.invoke(context.originCtx, new Object[]{result, (NMaybe) getPieces().get(i).eval(context)}, null);
		}
		return result;
	}
}
