package main

import base.BaseFragment

class MenuFragment : BaseFragment()
