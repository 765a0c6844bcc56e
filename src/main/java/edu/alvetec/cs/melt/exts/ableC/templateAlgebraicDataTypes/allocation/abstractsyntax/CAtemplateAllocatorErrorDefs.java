package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax;

/**
 * The collection attribute edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocatorErrorDefs: the base list followed by each contributed list, in order; with no base given, the base is the empty list.
 */
public class CAtemplateAllocatorErrorDefs extends common.CollectionAttribute {
	public CAtemplateAllocatorErrorDefs(final int index) {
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
