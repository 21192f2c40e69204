package di;

import account.PromoCodeFragmentInjector;

import buyproduct.BuyProductDialogInjector;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedComponent;

import lifecycle.DefaultViewModelFactories;

import login.LoginFragmentInjector;

import offerwalls.OfferWallsDialogInjector;

import products.ProductsFragmentInjector;

import refcode.RefCodeFragmentInjector;

/**
 * Base fragment component class
 */
public abstract class BaseFragment
        implements RefCodeFragmentInjector, PromoCodeFragmentInjector, LoginFragmentInjector,
        BuyProductDialogInjector, OfferWallsDialogInjector, ProductsFragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, FragmentComponent {
}
