package com.sollemex.bestprice.percentcalculator

/**
 * 紀錄 category-model 類別模型 之狀態及 data-model集
 * @see [Property] 紀錄 category 的狀態, 如是否不能刪除 是否置頂(排序)
 * @param data ArrayList<[PercentCalculatorDataModel]>

 * 大致上為 categoryModel = {
 *     property = {bool1, bool2},
 *     data = {
 *          data1,
 *          data2,
 *          ...
 *     }
 * }
 * */
data class CategoryModel(val property: Property , val data: ArrayList<PercentCalculatorDataModel>) {

    /**
     * By default a category is not pinned and can be deleted.
     */
    data class Property(var isPinned: Boolean = false, var canDelete: Boolean = true)

}
