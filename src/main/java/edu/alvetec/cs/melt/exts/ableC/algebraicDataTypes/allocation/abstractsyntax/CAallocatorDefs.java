package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.allocation.abstractsyntax;

/**
 * The collection attribute edu:umn:cs:melt:exts:ableC:algebraicDataTypes:allocation:abstractsyntax:allocatorDefs: the base list followed by each contributed list, in order; with no base given, the base is the empty list.
 */
public class CAallocatorDefs extends common.CollectionAttribute {
	public CAallocatorDefs(final int index) {
		super(index);
	}

	@Override
	public Object eval(final common.DecoratedNode context) {
		final common.NodeFactory<common.ConsCell> append = new silver.core.Isilver_core_Alt_List().getMember_alt();
		Object result = getBase() == null ? common.ConsCell.nil : getBase().eval(context);
		for (final common.Lazy piece : getPieces()) {
			result = append.invoke(context.originCtx, new Object[] {result, piece.eval(context)}, null);
		}
		return common.Util.demand(result);
	}
}
